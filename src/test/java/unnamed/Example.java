/*
 * Runs several library calls end to end under Robolectric and prints the results instead of
 * asserting them. The calls cover a running median over four latencies, a drawable id lookup, a
 * locale trim, a double[] converted to a JS array, and a cookie saved and loaded through a
 * CookieManager-backed jar.
 */
package unnamed;

import com.facebook.react.bridge.WritableArray;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Uses a few of the library's jobs as a caller would and prints what they returned. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        RunningMedian latency = new RunningMedian();
        for (long value : new long[] {120, 80, 95, 300}) {
            latency.add(value);
        }
        System.out.println("median " + latency.median() + ", mean " + latency.average + ", max " + latency.max);

        System.out.println("drawable id of \"Notification-Bg\": "
                + DrawableResources.getResourceId(RuntimeEnvironment.getApplication(), "Notification-Bg"));

        System.out.println("supported locale for zh-Hant-TW: "
                + ReactNativeUtils.trimToSupportedLocale("zh-Hant-TW", new String[] {"en", "zh"}));

        // convertValue returns Object; for this double[] input the result is cast to
        // WritableArray.
        WritableArray array = (WritableArray) new JsRuntimeHelper(5).convertValue(new double[] {1.5, 2.5});
        System.out.println("double[] as a JS array of " + array.size() + ", second " + array.getDouble(1));

        // A CookieManager with a null store uses the JDK's default in-memory store, and ACCEPT_ALL
        // accepts every cookie.
        MultiRoleAdapter jar = new MultiRoleAdapter(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        // With a null base the text is parsed as an absolute URL.
        WebUrl url = new WebUrlBuilder(0).parse(null, "https://example.test/account").build();
        // The cookie is not persistent, so expiry 0 is never written, and not host-only, so a
        // domain is written. As saved, it renders as "session=42; domain=example.test; path=/".
        jar.saveCookies(url, List.of(new WebCookie("session", "42", 0L, "example.test", "/", false, false, false, false)));
        for (Object cookie : jar.loadCookies(url)) {
            System.out.println("cookie loaded back: " + ((WebCookie) cookie).toHeaderValue(false));
        }
    }
}
