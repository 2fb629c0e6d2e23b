package app.network;

/**
 * The backend answers in plain JSON text, so the text is handed on as it came.
 */
public class ResponseDecoder {
    public static String decode(String text) {
        return text;
    }
}
