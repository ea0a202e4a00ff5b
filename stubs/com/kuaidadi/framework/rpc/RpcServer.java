package com.kuaidadi.framework.rpc;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the RPC framework's server, which can't be had here: serves exported interfaces
 * over TCP with Java serialization, one call per connection, one call at a time.
 */
public class RpcServer {

    private final int port;

    private final Map<String, Object[]> services = new HashMap<>();

    private ServerSocket serverSocket;

    /**
     * @param port 监听端口, 0 取任一空闲端口
     */
    public RpcServer(int port) {
        this.port = port;
    }

    /**
     * 暴露服务接口
     */
    public <T> void export(Class<T> serviceInterface, T impl) {
        services.put(serviceInterface.getName(), new Object[]{serviceInterface, impl});
    }

    /**
     * 绑定端口并在后台线程中服务
     */
    public void start() throws IOException {
        serverSocket = new ServerSocket(port);
        new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try (Socket socket = serverSocket.accept()) {
                    serve(socket);
                } catch (IOException e) {
                    if (!serverSocket.isClosed()) {
                        e.printStackTrace();
                    }
                }
            }
        }, "rpc-server-" + getPort()).start();
    }

    private void serve(Socket socket) throws IOException {
        ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
        Object value;
        boolean ok = false;
        try {
            Object[] service = services.get(in.readObject());
            String methodName = (String) in.readObject();
            Class<?>[] parameterTypes = (Class<?>[]) in.readObject();
            Object[] args = (Object[]) in.readObject();
            if (service == null) {
                throw new IllegalArgumentException("unknown service interface");
            }
            value = ((Class<?>) service[0]).getMethod(methodName, parameterTypes).invoke(service[1], args);
            ok = true;
        } catch (InvocationTargetException e) {
            value = e.getCause();
        } catch (Exception e) {
            value = e;
        }
        ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
        out.writeBoolean(ok);
        out.writeObject(value);
        out.flush();
    }

    /**
     * 实际监听的端口
     */
    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /**
     * 停止服务
     */
    public void stop() throws IOException {
        serverSocket.close();
    }
}
