/*
 * Checks that main prints usage for --help, that options and defaults land in Settings fields, and
 * that an option missing its value raises a parameter error.
 */
package xyz.quavilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import picocli.CommandLine;

public class QuaviliaTest {

    @Test
    public void helpPrintsUsage() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is set so println output from main reaches the buffer before it is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            Quavilia.main(new String[] { "--help" });
        } finally {
            // Restoring System.out in finally keeps later tests writing to the console even if
            // main throws.
            System.setOut(out);
        }
        String usage = buffer.toString();
        assertTrue(usage, usage.contains("DESCRIPTION:") && usage.contains("OPTIONS:") && usage.contains("EXAMPLES:"));
        assertTrue(usage, usage.contains("--sshUser"));
    }

    @Test
    public void optionsAndDefaultsParsedIntoSettings() {
        Settings settings = new Settings();
        new CommandLine(settings).parseArgs("-x", "vim", "-d", "mydb", "-h", "myhost", "-U", "myuser", "-L",
                                            "--sshHost", "gateway", "--sshUser", "tunneler");
        assertEquals("vim", settings.external);
        assertEquals("mydb", settings.database);
        assertEquals("myhost", settings.host);
        assertEquals("myuser", settings.username);
        assertTrue(settings.loreMode);
        assertEquals("gateway", settings.sshHost);
        assertEquals("tunneler", settings.sshUser);

        Settings defaults = new Settings();
        // With no arguments each field keeps its default, so the checks below expect emacs,
        // localhost and a null database.
        new CommandLine(defaults).parseArgs();
        assertEquals("emacs", defaults.external);
        assertEquals("localhost", defaults.host);
        assertNull(defaults.database);
    }

    @Test
    public void missingValueIsRejected() {
        // -d takes a value, so with nothing after it parseArgs throws instead of setting database.
        assertThrows(CommandLine.ParameterException.class, () -> new CommandLine(new Settings()).parseArgs("-d"));
    }

}
