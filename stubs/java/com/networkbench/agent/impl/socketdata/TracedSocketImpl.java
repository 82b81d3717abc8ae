// Stand-in for the Tingyun APM agent's TracedSocketImpl (analytics/APM SDK, not served). No socket tracing
// runs here: isPlainSocketVisible() is false, so the factory never hands one out, and its I/O is refused.
package com.networkbench.agent.impl.socketdata;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

public class TracedSocketImpl extends SocketImpl {
    private static SocketImpl innerImpl;

    /**
     * The impl is only stored here, and no method in this stub passes calls on to it, whereas the
     * agent's traced socket wraps the platform socket implementation.
     */
    public static void setInnerImpl(SocketImpl impl) {
        innerImpl = impl;
    }

    public static boolean isPlainSocketVisible() {
        return false;
    }

    private static IOException refused() {
        return new IOException("socket tracing is not available");
    }

    @Override
    protected void create(boolean stream) throws IOException {
        throw refused();
    }

    @Override
    protected void connect(String host, int port) throws IOException {
        throw refused();
    }

    @Override
    protected void connect(InetAddress address, int port) throws IOException {
        throw refused();
    }

    @Override
    protected void connect(SocketAddress address, int timeout) throws IOException {
        throw refused();
    }

    @Override
    protected void bind(InetAddress host, int port) throws IOException {
        throw refused();
    }

    @Override
    protected void listen(int backlog) throws IOException {
        throw refused();
    }

    @Override
    protected void accept(SocketImpl s) throws IOException {
        throw refused();
    }

    @Override
    protected InputStream getInputStream() throws IOException {
        throw refused();
    }

    @Override
    protected OutputStream getOutputStream() throws IOException {
        throw refused();
    }

    @Override
    protected int available() throws IOException {
        throw refused();
    }

    @Override
    protected void close() throws IOException {
    }

    @Override
    protected void sendUrgentData(int data) throws IOException {
        throw refused();
    }

    @Override
    public void setOption(int optID, Object value) throws SocketException {
        throw new SocketException("socket tracing is not available");
    }

    @Override
    public Object getOption(int optID) throws SocketException {
        throw new SocketException("socket tracing is not available");
    }
}
