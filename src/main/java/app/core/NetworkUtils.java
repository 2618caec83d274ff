/*
 * Offers two static network helpers: fetchUrl downloads a URL body as a String, and
 * isNetworkConnected reports whether any network the system lists is in the connected state.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class NetworkUtils
{
	public static String fetchUrl(String url)
	{
		String result = null;
		HttpURLConnection connection = null;

		try
		{
			connection = (HttpURLConnection) new URL(url).openConnection();

			// Only a 200 response is read; any other status leaves result null, and so does an
			// exception.
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK)
			{
				InputStream istream = connection.getInputStream();
				ByteArrayOutputStream ostream = new ByteArrayOutputStream();

				int byteRead;
				// Copies the body one byte at a time until read returns -1 at the end of the
				// stream.
				while ((byteRead = istream.read()) != -1)
					ostream.write(byteRead);

				// The bytes become text using the platform default charset.
				result = new String(ostream.toByteArray());
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Runs whether reading succeeded or threw, and disconnects whenever a connection was
			// opened.
			if (connection != null)
				connection.disconnect();
		}

		return result;
	}


	public static boolean isNetworkConnected(Activity activity)
	{
		ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (cm == null)
			return false;
		else
		{
			NetworkInfo[] info = cm.getAllNetworkInfo();
			if (info != null)
			{
				for (int i = 0; i < info.length; i++)
				{
					// Returns on the first connected entry; it returns false if no entry is
					// connected or if the array is null or empty.
					if (info[i].getState() == NetworkInfo.State.CONNECTED)
						return true;
				}
			}
		}

		return false;
	}
}
