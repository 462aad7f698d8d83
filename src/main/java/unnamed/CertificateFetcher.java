/*
 * Builds a GET request for the URL passed in as the entry, using the shared transport from
 * CertificateVerifier and a response parser over ParserDefaults.factory. The request retries
 * failed responses with an exponential backoff. An IOException is logged at WARNING level with the
 * URL and then rethrown. Any throwable that leaves fetch is rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpBackOffUnsuccessfulResponseHandler;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.util.ExponentialBackOff;

import java.io.IOException;
import java.util.logging.Level;

/**
 * Downloads the certificates published at a URL.
 */
public final class CertificateFetcher extends Transformer {

  public final Callback callback;

  public CertificateFetcher(Callback callback) {
    this.callback = callback;
  }

  @Override
  public final Object fetch(Object entry) {
    try {
      String url = (String) entry;
      ((Alignments) this.callback).getClass();
      HttpTransport transport = CertificateVerifier.HTTP_TRANSPORT;
      try {
        HttpRequest request = transport.createRequestFactory().buildGetRequest(new GenericUrl(url));
        ParserFactory factory = ParserDefaults.factory;
        HttpRequest parsedRequest = request.setParser(new ResponseParser(factory));
        // Combined with the backoff handler below, an unsuccessful response can be retried up to
        // two more times before execute gives up.
        parsedRequest.setNumberOfRetries(2);
        // Waits start near 1000 ms and double each time, varied by 10 percent: about 900 to 1100
        // ms first, then 1800 to 2200 ms.
        ExponentialBackOff backOff = new ExponentialBackOff.Builder().setInitialIntervalMillis(1000)
            .setRandomizationFactor(0.1).setMultiplier(2.0).build();
        // ALWAYS makes the handler back off on any unsuccessful status code, not just on selected
        // ones.
        parsedRequest.setUnsuccessfulResponseHandler(new HttpBackOffUnsuccessfulResponseHandler(backOff)
            .setBackOffRequired(HttpBackOffUnsuccessfulResponseHandler.BackOffRequired.ALWAYS));
        if (parsedRequest.execute().parseAs(CertificateSet.class) != null) {
          throw new ClassCastException();
        }
      } catch (IOException e) {
        CertificateVerifier.LOGGER.log(Level.WARNING, "Failed to get a certificate from certificate location " + url, e);
        // Rethrown after logging so the caller still sees the failure and its cause.
        throw e;
      }
      throw null;
    } catch (Throwable thrown) {
      // Lets checked exceptions such as IOException escape even though fetch declares none. The
      // cast in sneakyThrow is erased, so the same throwable propagates unchanged.
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
