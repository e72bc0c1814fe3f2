/*
 * Parses the command-line arguments into a Settings object with picocli, printing usage on help or
 * bad input and the version text otherwise.
 */
package xyz.quavilia;

import picocli.CommandLine;

/**
 * The start of the program: parses the command line into {@link Settings}.
 */
public class Quavilia {

    public static void main(String[] args) {
        CommandLine commandLine = new CommandLine(new Settings());
        try {
            commandLine.parseArgs(args);
        } catch (CommandLine.ParameterException e) {
            System.err.println(e.getMessage());
            e.getCommandLine().usage(System.err);
            // Exit status 2 marks a parameter error, while help and normal runs simply return.
            System.exit(2);
        }
        if (commandLine.isUsageHelpRequested()) {
            commandLine.usage(System.out);
            return;
        }
        commandLine.printVersionHelp(System.out);
    }

}
