/*
 * Tests that an RTP packet built from fields reads back the same from its serialized bytes, that
 * data too short for a header is rejected, and that NetworkStats reports packet loss as a
 * fraction.
 */
package com.elrefen.tesseract;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.tesseract.quality.NetworkStats;
import com.elrefen.tesseract.rtp.Packet;

import org.junit.Test;

public class RtpPacketAndStatsTest {

    @Test
    public void packetSurvivesTheRoundTripThroughItsBytes() {
        Packet sent = new Packet(70000, 160, 0x1234, true, new byte[] {1, 2, 3});
        Packet received = new Packet(sent.getPacket());

        // The 16-bit RTP sequence number keeps 70000 mod 65536, which is 4464.
        assertEquals(4464, received.sequenceNumber);
        assertEquals(160, received.getRtpTimestamp());
        assertEquals(0x1234, received.ssrc);
        assertTrue(received.marker);
        assertArrayEquals(new byte[] {1, 2, 3}, received.payload);
        // The 12-byte RTP fixed header plus the 3 payload bytes gives 15.
        assertEquals(15, received.getLength());
        assertEquals(sent, received);
    }

    @Test(expected = IllegalArgumentException.class)
    public void dataShorterThanTheHeaderIsRejected() {
        // Eleven bytes are one short of the fixed header.
        new Packet(new byte[11]);
    }

    @Test
    public void packetLossIsTheMissingShareOfExpectedPackets() {
        assertEquals(0.1, new NetworkStats(20, 5, 90, 100).getPacketLoss(), 1e-9);
        assertEquals(0, new NetworkStats().getPacketLoss(), 0);
    }
}
