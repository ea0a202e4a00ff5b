package com.kuaidadi.framework.rpc;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.net.Socket;

/**
 * Stand-in for the RPC framework's client, which can't be had here: a proxy that sends each call
 * to an {@link RpcServer} and returns its answer or throws the exception that came back; the
 * proxy answers equals, hashCode and toString itself.
 */
public class RpcClient {

    /**
     * 引用远程服务
     */
    public static <T> T refer(Class<T> serviceInterface, String host, int port) {
        Object proxy = Proxy.newProxyInstance(serviceInterface.getClassLoader(), new Class<?>[]{serviceInterface},
                (self, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? self == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(self)
                                : serviceInterface.getName() + "@" + host + ":" + port;
                    }
                    try (Socket socket = new Socket(host, port)) {
                        ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
                        out.writeObject(serviceInterface.getName());
                        out.writeObject(method.getName());
                        out.writeObject(method.getParameterTypes());
                        out.writeObject(args);
                        out.flush();
                        ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
                        boolean ok = in.readBoolean();
                        Object value = in.readObject();
                        if (!ok) {
                            throw (Throwable) value;
                        }
                        return value;
                    }
                });
        return serviceInterface.cast(proxy);
    }
}
