// Stand-in for RongCloud IM (io.rong.imlib): the content of a message. A message travels as the bytes
// of encode(); the receiver makes a new object of the registered type (no-argument constructor) and
// fills it with decode().
package io.rong.imlib.model;

public abstract class MessageContent {

    public abstract byte[] encode();

    public abstract void decode(byte[] data);
}
