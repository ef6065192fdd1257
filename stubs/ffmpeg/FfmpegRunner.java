package ffmpeg;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the ffmpeg library of the device: runs this machine's ffmpeg with the given
 * argument string and waits for it. A failing run throws.
 */
public class FfmpegRunner {
    public static void run(String arguments) throws IOException {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-nostdin");
        command.add("-loglevel");
        command.add("error");
        command.addAll(Arrays.asList(arguments.trim().split("\\s+")));
        Process process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(new File(System.getProperty("java.io.tmpdir"), "ffmpeg.log")))
                .start();
        try {
            int exit = process.waitFor();
            if (exit != 0) {
                throw new IOException("ffmpeg exited with " + exit + ": " + arguments);
            }
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            throw new IOException("ffmpeg interrupted", e);
        }
    }
}
