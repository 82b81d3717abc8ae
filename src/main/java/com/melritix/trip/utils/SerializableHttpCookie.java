/*
 * Makes an HttpCookie storable with Java serialization. writeObject writes its fields by hand, and
 * readObject rebuilds a new cookie from them. The constructor fills cookie, while deserialization
 * fills clientCookie instead. getCookie hides that split by returning whichever one is present.
 */
package com.melritix.trip.utils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;

public class SerializableHttpCookie implements Serializable{

	private static final long serialVersionUID = 6374381323722046732L;
	
	/**
	 * Transient, so default serialization skips it; after deserialization it stays null because
	 * this class's constructor does not run.
	 */
	private transient final HttpCookie cookie;
    private transient HttpCookie clientCookie;

    public SerializableHttpCookie(HttpCookie cookie) {
        this.cookie = cookie;
    }

    public HttpCookie getCookie() {
        HttpCookie bestCookie = cookie;
        // Prefers the rebuilt cookie, which is set only on deserialized instances.
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }

    /**
     * Reads from getCookie(), so instances built with the constructor or by deserialization can be
     * written. The field order and the types here must match readObject exactly.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        HttpCookie cookie = getCookie();
        // Only the fields written here survive a round trip.
        out.writeObject(cookie.getName());
        out.writeObject(cookie.getValue());
        out.writeObject(cookie.getComment());
        out.writeObject(cookie.getCommentURL());
        out.writeObject(cookie.getDomain());
        out.writeLong(cookie.getMaxAge());
        out.writeObject(cookie.getPath());
        out.writeObject(cookie.getPortlist());
        out.writeInt(cookie.getVersion());
        out.writeBoolean(cookie.getSecure());
        out.writeBoolean(cookie.getDiscard());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String)in.readObject();
        String value = (String)in.readObject();
	// HttpCookie's constructor validates the name, so a stream holding an illegal name fails here
	// with IllegalArgumentException.
	clientCookie = new HttpCookie(name, value);
        clientCookie.setComment((String)in.readObject());
        clientCookie.setCommentURL((String)in.readObject());
        clientCookie.setDomain((String)in.readObject());
        clientCookie.setMaxAge(in.readLong());
        clientCookie.setPath((String)in.readObject());
        clientCookie.setPortlist((String)in.readObject());
        clientCookie.setVersion(in.readInt());
        clientCookie.setSecure(in.readBoolean());
        clientCookie.setDiscard(in.readBoolean());
    }
}
