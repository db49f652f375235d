package unnamed;

import java.io.IOException;

// Stands for Media3's ParserException as thrown for a bad WebVTT header.
public class HeaderException extends IOException {
    public HeaderException(String message) {
        super(message);
    }
}
