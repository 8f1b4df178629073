/*
 * Immutable snapshot of one network measurement: latency, jitter and packet counts. Packet loss is
 * derived on demand from the counts rather than stored, and equality and hashing cover all four
 * fields.
 */
package com.elrefen.tesseract.quality;

public class NetworkStats {

  public final int latencyMs;
  public final int jitterMs;
  public final int packetsReceived;
  public final int packetsExpected;

  /**
   * All-zero stats; packet loss then reads 0 through the zero-expected guard.
   */
  public NetworkStats() {
    this(0, 0, 0, 0);
  }

  public NetworkStats(int latencyMs, int jitterMs, int packetsReceived, int packetsExpected) {
    this.latencyMs = latencyMs;
    this.jitterMs = jitterMs;
    this.packetsReceived = packetsReceived;
    this.packetsExpected = packetsExpected;
  }

  public int getJitterMs() {
    return jitterMs;
  }

  public int getLatencyMs() {
    return latencyMs;
  }

  /**
   * Loss as a fraction of expected packets, e.g. 95 of 100 received gives 1 - 0.95 = 0.05; with
   * nothing expected it returns 0 instead of dividing by zero.
   */
  public double getPacketLoss() {
    return packetsExpected == 0 ?
           0 :
           1d - packetsReceived * 1d / packetsExpected;
  }

  public int getPacketsExpected() {
    return packetsExpected;
  }

  public int getPacketsReceived() {
    return packetsReceived;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class check means a subclass instance never equals a NetworkStats.
    if (o == null || NetworkStats.class != o.getClass()) return false;

    NetworkStats that = (NetworkStats) o;

    if (jitterMs != that.jitterMs) return false;
    if (latencyMs != that.latencyMs) return false;
    if (packetsExpected != that.packetsExpected) return false;
    //noinspection RedundantIfStatement
    if (packetsReceived != that.packetsReceived) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = latencyMs;
    result = 31 * result + jitterMs;
    result = 31 * result + packetsReceived;
    result = 31 * result + packetsExpected;
    return result;
  }

  @Override
  public String toString() {
    return "NetworkStats {" +
           "latencyMs=" + latencyMs +
           ", jitterMs=" + jitterMs +
           ", packetsReceived=" + packetsReceived +
           ", packetsExpected=" + packetsExpected +
           ", packetLoss=" + getPacketLoss() +
           '}';
  }
}
