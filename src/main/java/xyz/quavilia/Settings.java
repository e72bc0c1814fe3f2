/*
 * Holds the command-line settings for the shell, which picocli fills in by matching each annotated
 * public field to its option while parsing the program arguments. Fields not given on the command
 * line keep their initializer or Java default. The version text comes from the nested provider
 * class.
 */
package xyz.quavilia;

import picocli.CommandLine;

/**
 * Headings and the footer use picocli's @|bold ...|@ markup and %n line breaks. versionProvider
 * links the nested class below so picocli can report the program version.
 */
@CommandLine.Command(name = "quavilia",
                     descriptionHeading = "%n@|bold DESCRIPTION:|@%n",
                     parameterListHeading = "%n@|bold PARAMETERS:|@%n",
                     optionListHeading = "%n@|bold OPTIONS:|@%n",
                     footerHeading = "%n",
                     description = "Quavilia (Educational DataBase Interactive Terminal) is a database shell (similar to psql)"
                     + " that can connect to PostgreSQL databases and execute queries and other SQL-commands,"
                     + " and display the results. For more information, keybindings and supported commands,"
                     + " see the full README at%n%n\thttps://repo.example/quavilia",
                     footer = "@|bold EXAMPLES:|@%n"
                     + "\tjava -jar quavilia.jar -d mydb -U myuser -h myhost -x vim",
                     versionProvider = Settings.JarFileVersionProvider.class)
public class Settings {

    /**
     * Help is only available as --help because -h is taken by the host option. With usageHelp set,
     * picocli sets this field to true rather than treating it as an ordinary option.
     */
    @CommandLine.Option(names = "--help", usageHelp = true, description = "Display this help message.")
    public boolean usageHelpRequested;

    /**
     * Falls back to "emacs" when -x is not given.
     */
    @CommandLine.Option(names = { "-x", "--external" },
                        description = "Command to execute to edit query in external editor."
                        + " Note: the path to the file to edit will be appended after this command.")
    public String external = "emacs";

    /**
     * Stays null when not given, because it has no initializer.
     */
    @CommandLine.Option(names = { "-d", "--database" },
                        description = "Which database to connect to.")
    public String database;

    @CommandLine.Option(names = { "-h", "--host" },
                        description = "The host containing the database to connect to.")
    public String host = "localhost";

    @CommandLine.Option(names = { "-U", "--user" },
                        description = "The username of the user to log in as.")
    public String username;

    /**
     * A flag with no value; it is false unless -L or --lore appears.
     */
    @CommandLine.Option(names = { "-L", "--lore" },
                        description = "Allow Lore-statements in adition to SQL.")
    public boolean loreMode;

    @CommandLine.Option(names = { "--sshHost" },
                        description = "The SSH-host to tunnel the JDBC connection through.")
    public String sshHost;

    @CommandLine.Option(names = { "--sshUser" },
                        description = "The SSH-username to the SSH-connection. Defaults to the same as the database user.")
    public String sshUser;

    /**
     * picocli calls getVersion when version output is asked for. It returns the
     * Implementation-Version from the jar manifest, which is null when that entry is unavailable.
     */
    static class JarFileVersionProvider implements CommandLine.IVersionProvider {
        @Override
        public String[] getVersion() {
            return new String[] { Settings.class.getPackage().getImplementationVersion() };
        }
    }

}
