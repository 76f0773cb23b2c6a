/*
 * Lets an OkHttp cookie pass through Java serialization. The cookie field is transient, so
 * writeObject and readObject carry its parts by hand in one fixed order, and readObject rebuilds
 * the cookie with Cookie.Builder.
 */
package com.vallenix.android.network.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * An OkHttp cookie in a form that Java serialization can write and read back whole.
 */
public class SerializableCookie implements Serializable {
    private static final long serialVersionUID = 1L;

    private transient Cookie cookie;

    public SerializableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public Cookie getCookie() {
        return cookie;
    }

    /**
     * These writes must stay in the same order as the reads in readObject, because moving or
     * adding a field changes the stream layout.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder()
                .name((String) in.readObject())
                .value((String) in.readObject())
                .expiresAt(in.readLong());
        // The domain is read here but applied last, because the host-only flag read after it
        // decides whether it goes to hostOnlyDomain or to domain.
        String domain = (String) in.readObject();
        builder.path((String) in.readObject());
        if (in.readBoolean()) {
            builder.secure();
        }
        if (in.readBoolean()) {
            builder.httpOnly();
        }
        if (in.readBoolean()) {
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        cookie = builder.build();
    }
}
