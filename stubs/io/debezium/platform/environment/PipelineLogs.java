/*
 * Stand-in for the system that runs pipelines, which these machines lack: it serves the log of a
 * pipeline from the file named after the pipeline, <name>.log, in the folder that the setting
 * pipeline.logs.directory names.
 */
package io.debezium.platform.environment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class PipelineLogs {

    private final Path directory = Path.of(ConfigProvider.getConfig().getValue("pipeline.logs.directory", String.class));

    /** Opens the log of the named pipeline at its start. */
    public Reader open(String pipelineName) {
        return new Reader(directory.resolve(pipelineName + ".log"));
    }

    /** Reads a log line by line, from where the last read stopped. */
    public static class Reader implements AutoCloseable {

        private final Path file;
        private BufferedReader reader;

        Reader(Path file) {
            this.file = file;
        }

        /** The lines written since the last call; none while the log does not exist. */
        public List<String> newLines() {
            List<String> lines = new ArrayList<>();
            try {
                if (reader == null && Files.exists(file)) {
                    reader = Files.newBufferedReader(file);
                }
                for (String line = reader == null ? null : reader.readLine(); line != null; line = reader.readLine()) {
                    lines.add(line);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return lines;
        }

        @Override
        public void close() throws IOException {
            if (reader != null) {
                reader.close();
            }
        }
    }
}
