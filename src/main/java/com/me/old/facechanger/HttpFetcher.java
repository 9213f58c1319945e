/*
 * Sends a POST with no body to an address and returns the response text read line by line. post
 * opens the connection and triggers the request, and readStream drains and closes the stream.
 */
package com.me.old.facechanger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetcher {

    private static final String TAG = "ad";

    /**
     * Each line gets '\n' appended, so "a\nb" comes back as "a\nb\n". Bytes are decoded with the
     * platform default charset, and a read error keeps the text read so far.
     */
    private static String readStream(InputStream inputStream) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder response = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                response.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return response.toString();
    }

    // Returns the response body, or null when the request fails.
    public static String post(String address) {
        String response = null;
        try {
            URL url = new URL(address);
            HttpURLConnection urlConnection = (HttpURLConnection) url
                    .openConnection();


            urlConnection.setRequestMethod("POST");
            // getInputStream sends the request; an HTTP error status throws here, so the catch
            // leaves response null.
            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            response = readStream(in);
        } catch (Exception e) {
        }
        return response;
    }

}
