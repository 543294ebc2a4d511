/*
 * Signs Retrofit requests with OAuth 1.0a through signpost. sign(Request) wraps the request in
 * RetrofitRequest and lets AbstractOAuthConsumer compute the signature from its method, URL,
 * headers and, for form bodies, its payload. It then builds a new Request carrying the headers
 * that signing added. The token and secret set here stay on the object and apply to every later
 * request it signs.
 */
package com.meltano.mobile.android.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oauth.signpost.AbstractOAuthConsumer;
import oauth.signpost.exception.OAuthException;
import oauth.signpost.http.HttpRequest;
import retrofit.client.Header;
import retrofit.client.Request;

/**
 * OAuth 1.0a consumer holding the session token and secret. The OkClient signs every Retrofit
 * request through {@link #sign(Request)}.
 */
public class SigningConsumer extends AbstractOAuthConsumer {

    public SigningConsumer() {
        super("", "");
    }

    /**
     * A later call replaces the pair used for every following signature.
     */
    public void setCredentials(String token, String secret) {
        setTokenWithSecret(token, secret);
    }

    public void updateCredentials(String token, String secret) {
        setCredentials(token, secret);
    }

    /** Returns a copy of the request with the OAuth Authorization header added. */
    public Request sign(Request request) throws IOException {
        RetrofitRequest wrapped = new RetrofitRequest(request);
        try {
            // signpost adds the Authorization header through setHeader, which appends it to
            // wrapped.headers.
            sign((HttpRequest) wrapped);
        } catch (OAuthException e) {
            // Wrapping in IOException lets the failure leave OkClient.execute, whose signature
            // only allows IOException.
            throw new IOException(e);
        }
        // The original request keeps its own header list, since RetrofitRequest copied it.
        return new Request(request.getMethod(), request.getUrl(), wrapped.headers, request.getBody());
    }

    /**
     * Used by signpost's sign(Object) path. It expects a Retrofit Request and fails with
     * ClassCastException for anything else.
     */
    @Override protected HttpRequest wrap(Object request) {
        return new RetrofitRequest((Request) request);
    }

    /**
     * Adapts a Retrofit Request to signpost's HttpRequest view: reads go to the wrapped request,
     * and header writes go to a private copy of its headers.
     */
    private static final class RetrofitRequest implements HttpRequest {
        private final Request request;
        final List<Header> headers;

        RetrofitRequest(Request request) {
            this.request = request;
            this.headers = new ArrayList<>(request.getHeaders());
        }

        @Override public String getMethod() {
            return request.getMethod();
        }

        @Override public String getRequestUrl() {
            return request.getUrl();
        }

        @Override public void setRequestUrl(String url) {
            // The URL cannot be changed here, so only signing that writes headers works with this
            // wrapper.
            throw new UnsupportedOperationException();
        }

        @Override public void setHeader(String name, String value) {
            // Appends rather than replaces, so a header already present stays and the new one
            // follows it.
            headers.add(new Header(name, value));
        }

        @Override public String getHeader(String name) {
            for (Header header : headers) {
                if (name.equalsIgnoreCase(header.getName())) {
                    return header.getValue();
                }
            }
            return null;
        }

        @Override public Map<String, String> getAllHeaders() {
            Map<String, String> all = new HashMap<>();
            for (Header header : headers) {
                all.put(header.getName(), header.getValue());
            }
            return all;
        }

        @Override public InputStream getMessagePayload() throws IOException {
            if (request.getBody() == null) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The body is written into memory on each call, so signpost can read form parameters
            // from it.
            request.getBody().writeTo(body);
            return new ByteArrayInputStream(body.toByteArray());
        }

        @Override public String getContentType() {
            return request.getBody() == null ? null : request.getBody().mimeType();
        }

        @Override public Object unwrap() {
            return request;
        }
    }
}
