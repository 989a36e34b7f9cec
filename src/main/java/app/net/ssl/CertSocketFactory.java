/*
 * Sets up TLS trust that is limited to one CA certificate read from an app asset. Apache
 * HttpClient uses it through the inherited socket factory, and other clients can use the exposed
 * SSLContext and X509TrustManager. loadFromAssets builds a key store holding that certificate and
 * passes it to the constructor, which initialises both the parent and a TLS context from it. The
 * first factory built is kept in a static field and returned on later calls.
 */
package app.net.ssl;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class CertSocketFactory extends SSLSocketFactory {

	public X509TrustManager trustManager;
	public SSLContext sslContext;

	public CertSocketFactory(KeyStore keyStore) throws UnrecoverableKeyException, NoSuchAlgorithmException,
			KeyStoreException, KeyManagementException {

		super(keyStore);
		sslContext = SSLContext.getInstance("TLS");
		TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trustFactory.init(keyStore);
		// Takes the first manager from the same factory whose list initialises the context, so
		// getTrustManager reports the trust the context applies.
		trustManager = (X509TrustManager) trustFactory.getTrustManagers()[0];
		// Null key managers mean no client certificate is offered during the handshake.
		sslContext.init(null, trustFactory.getTrustManagers(), new SecureRandom());
	}

	public X509TrustManager getTrustManager() {
		return trustManager;
	}

	public SSLContext getSslContext() {
		return sslContext;
	}

	public static CertSocketFactory instance;

	// Builds the shared factory once, trusting only the CA certificate stored in the given asset.
	public static CertSocketFactory loadFromAssets(final Context context, final String assetName) {
		if (instance == null) {
			try {
				CertificateFactory cf = CertificateFactory.getInstance("X.509");
				InputStream caInput = context.getAssets().open(assetName);
				KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
				// Loading with a null stream creates an empty store, which must exist before
				// setCertificateEntry is called.
				keystore.load(null, null);
				keystore.setCertificateEntry("ca", cf.generateCertificate(caInput));
				caInput.close();
				// If any step above throws, instance stays null, so this call returns null and the
				// next call tries again.
				instance = new CertSocketFactory(keystore);
			} catch (Throwable ex) {
			}
		}
		return instance;
	}

}
