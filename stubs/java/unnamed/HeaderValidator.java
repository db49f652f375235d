package unnamed;

import java.nio.charset.StandardCharsets;

// Stands for Media3's WebvttParserUtil.validateWebvttHeaderLine.
public final class HeaderValidator {
    public static void validate(ExtendedBuffer buffer) throws HeaderException {
        int start = buffer.position;
        String line = buffer.readLine(StandardCharsets.UTF_8);
        // Unlike Media3, this accepts WEBVTT followed directly by other characters.
        if (line == null || !line.startsWith("WEBVTT")) {
            buffer.setPosition(start);
            throw new HeaderException("Expected WEBVTT. Got " + line);
        }
    }
}
