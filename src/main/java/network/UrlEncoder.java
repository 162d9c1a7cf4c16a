/*
 * Percent-encodes a string as UTF-8 form data, with spaces turned into '+'.
 */
package network;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class UrlEncoder {

    public static String encode(String s) throws UnsupportedEncodingException {
        return URLEncoder.encode(s, "UTF-8");
    }
}
