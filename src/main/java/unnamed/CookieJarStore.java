package unnamed;

import java.util.List;

/** An HTTP client's cookie jar: saves the cookies of a response and loads those of a request. */
public interface CookieJarStore {
    /**
     * url is the request's URL; cookies are those its response carried.
     */
    void saveCookies(WebUrl url, List cookies);

    List loadCookies(WebUrl url);
}
