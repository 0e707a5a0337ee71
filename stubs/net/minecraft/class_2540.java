// Stand-in for Minecraft's PacketByteBuf: not served here.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
	/**
	 * Fixed 1024-byte capacity, unlike Minecraft's growing Netty buffer.
	 */
	private final ByteBuffer bytes = ByteBuffer.allocate(1024);
	private int readerIndex;

	public class_2540 writeFloat(float value) {
		bytes.putFloat(value);
		return this;
	}

	public float readFloat() {
		if (readerIndex + 4 > bytes.position()) {
			throw new IndexOutOfBoundsException("readerIndex " + readerIndex + " past " + bytes.position());
		}
		float value = bytes.getFloat(readerIndex);
		readerIndex += 4;
		return value;
	}
}
