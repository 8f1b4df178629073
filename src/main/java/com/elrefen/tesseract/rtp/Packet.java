package com.elrefen.tesseract.rtp;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Fixed 12-byte RTP header with no CSRC list or extension, followed by the payload.
 */
public class Packet {
	
	public final int sequenceNumber;
	public final int rtpTimestamp;
	public final int ssrc;
	public final boolean marker;
	public final byte[] header;
	public final byte[] payload;
	public final byte[] packet;

	/**
	 * RTP header Fields:
	 * - V: 2 MSB; 0b10
	 * - P: 1 bit; we always set it to 0
	 * - X: 1 bit: 0, no extension header
	 * - CC: 4 bits: number CSRC: 0
	 * - M: 1 bit: marker
	 * - PT: 7 bits: payload type (0x6f)
	 * - SN: 2 bytes. Sequence number
	 * - TS: timestamp
	 * - SSRC: Synchronization source identifier 
	 * - CSRC list: not used since CC is 0
	 */
	
	public Packet(byte[] data) {
		// Input shorter than the fixed header is rejected; exactly 12 bytes gives an empty
		// payload.
		if(data.length < 12) {
			throw new IllegalArgumentException("Trying to build a Packet with invalid size: " + Arrays.toString(data));
		}
		
		packet = Arrays.copyOf(data, data.length);
		header = Arrays.copyOfRange(data, 0, 12);
		payload = Arrays.copyOfRange(data, 12, data.length);
		
		// Zero-padding keeps the 16-bit sequence number unsigned, 0..65535.
		sequenceNumber = ByteBuffer.wrap(new byte[] { 0, 0, header[2], header[3] }).getInt();
		// Timestamp and SSRC are read as signed ints, so values from 2^31 up come out negative.
		rtpTimestamp = ByteBuffer.wrap(Arrays.copyOfRange(header, 4, 8)).getInt();
		ssrc = ByteBuffer.wrap(Arrays.copyOfRange(header, 8, 12)).getInt();
		marker = (header[1] & 0x80) != 0;
	}
	
	public Packet(int sequenceNumber, int rtpTimestamp, int ssrc, boolean isMarker, byte[] data) {
		// Wraps to 16 bits, e.g. 70000 becomes 4464, so the stored value matches the header.
		this.sequenceNumber = sequenceNumber % (1<<16);
		this.rtpTimestamp = rtpTimestamp;
		this.ssrc = ssrc;
		this.marker = isMarker;
		
		byte secondHeaderByte = 0x6f; // payload type = 0x6f
		secondHeaderByte = (byte) (secondHeaderByte | (marker ? 0x80 : 0));
		// 0x80 sets version 2 with P, X and CC all zero.
		header = ByteBuffer.allocate(12).put((byte) 0x80).put(secondHeaderByte)
			.putShort((short) this.sequenceNumber).putInt(rtpTimestamp).putInt(ssrc).array();
		payload = Arrays.copyOf(data, data.length);
		packet = Arrays.copyOf(header, header.length + data.length);
		System.arraycopy(data, 0, packet, header.length, data.length);
	}

	public byte[] getPacket() {
		// Returns a copy, so callers cannot alter the stored bytes.
		return Arrays.copyOf(packet, packet.length);
	}

	public int getRtpTimestamp() {
		return rtpTimestamp;
	}

	public int getLength() {
		return getPacket().length;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Packet)) return false;

		Packet packet = (Packet) o;

		// Only the header counts: packets with equal headers but different payloads are equal.
		return Arrays.equals(header, packet.header);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(header);
	}

	@Override
	public String toString() {
		return "Packet{" +
			"sequenceNumber=" + sequenceNumber +
			", ssrc=" + ssrc +
			", rtpTimestamp=" + rtpTimestamp +
			", isMarker=" + marker +
			", header=" + Arrays.toString(header) +
			", payload=" + Arrays.toString(payload) +
			'}';
	}
}
