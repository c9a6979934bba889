/*
 * Contract for a source whose fetch returns an OkHttp Response.
 */
package unnamed;

import okhttp3.Response;

public interface ImageSource {
    Response fetch();
}
