/*
 * Stand-in for the system that runs pipelines, which these machines lack: it serves the log of a
 * pipeline from the file named after the pipeline, <name>.log, in the folder that the setting
 * pipeline.logs.directory names.
 */
package io.debezium.platform.environment;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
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
        private InputStream in;
        /** The line being written, sent once its end is written. */
        private final ByteArrayOutputStream line = new ByteArrayOutputStream();

        Reader(Path file) {
            this.file = file;
        }

        /** The lines ended since the last call; none while the log does not exist. */
        public List<String> newLines() {
            List<String> lines = new ArrayList<>();
            try {
                if (in == null && Files.exists(file)) {
                    in = new BufferedInputStream(Files.newInputStream(file));
                }
                for (int b = in == null ? -1 : in.read(); b != -1; b = in.read()) {
                    if (b != '\n') {
                        line.write(b);
                    } else {
                        lines.add(line.toString(StandardCharsets.UTF_8).replaceFirst("\r$", ""));
                        line.reset();
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return lines;
        }

        @Override
        public void close() throws IOException {
            if (in != null) {
                in.close();
            }
        }
    }
}
