package unnamed;

/** An HTTP response: status code, headers and an optional body. */
public final class HttpResponse {
    /**
     * Stored as given, with no range check on the status code.
     */
    public final int code;
    public final HeaderList headers;
    public final ResponseContent body;

    public HttpResponse(int code, HeaderList headers, ResponseContent body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }
}
