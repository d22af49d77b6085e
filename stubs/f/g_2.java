// Stand-in for OkHttp's Callback (obfuscated package f): a(call, IOException) = onFailure, a(call, response) = onResponse.
package f;

import java.io.IOException;

public interface g_2 {
    void a(f_2 call, IOException e);

    void a(f_2 call, O response) throws IOException;
}
