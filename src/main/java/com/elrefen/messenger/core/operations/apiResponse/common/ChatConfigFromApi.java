/*
 * Gson model of chat connection settings: two ports plus optional nested ping and reconnection
 * blocks. Each nested value comes back through an Optional getter, so callers can fall back to
 * their own default when the server leaves a key out. The ports are primitives and read as 0 when
 * absent, whereas the boxed nested fields stay null and surface as Optional.empty.
 */
package com.elrefen.messenger.core.operations.apiResponse.common;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

public class ChatConfigFromApi {
  @SerializedName("port") public int port;
  @SerializedName("portSsl") public int sslPort;
  @SerializedName("ping") public Ping ping;
  @SerializedName("reconnection") public Reconnection reconnection;

  /**
   * A missing "ping" object gives an empty Optional rather than null.
   */
  public Optional<Ping> getPing() {
    return Optional.ofNullable(ping);
  }

  public int getPort() {
    return port;
  }

  public Optional<Reconnection> getReconnection() {
    return Optional.ofNullable(reconnection);
  }

  public int getSslPort() {
    return sslPort;
  }

  public static class Ping {
    /**
     * Boxed types keep an absent key (null) apart from an explicit 0, which a primitive could not
     * do.
     */
    @SerializedName("schedulingRateIncreaseSecs") public Integer schedulingRateIncreaseSecs;
    @SerializedName("schedulingRateDecreaseSecs") public Integer schedulingRateDecreaseSecs;
    @SerializedName("maxWaitTimeMs") public Long maxWaitTimeMs;

    public Optional<Long> getMaxWaitTimeMs() {
      return Optional.ofNullable(maxWaitTimeMs);
    }

    public Optional<Integer> getSchedulingRateDecreaseSecs() {
      return Optional.ofNullable(schedulingRateDecreaseSecs);
    }

    public Optional<Integer> getSchedulingRateIncreaseSecs() {
      return Optional.ofNullable(schedulingRateIncreaseSecs);
    }
  }

  /**
   * Each getter wraps one nullable field, so any subset of these keys may be missing.
   */
  public static class Reconnection {
    @SerializedName("minWaitTimeMs") public Long minWaitTimeMs;
    @SerializedName("firstRetryTimeMs") public Long firstRetryTimeMs;
    @SerializedName("numRetriesUntilExponentialBackoff")
    public Long numRetriesUntilExponentialBackoff;
    @SerializedName("loginReplyTimeoutMs") public Long loginReplyTimeoutMs;
    @SerializedName("maxWaitTimeMs") public Long maxWaitTimeMs;
    /**
     * Float rather than Long, so a fractional power such as 1.5 can be sent.
     */
    @SerializedName("exponentialBackoffPow") public Float exponentialBackoffPow;
    @SerializedName("maxWaitTimeInFullCommMs") public Long maxWaitTimeInFullCommMs;

    public Optional<Float> getExponentialBackoffPow() {
      return Optional.ofNullable(exponentialBackoffPow);
    }

    public Optional<Long> getFirstRetryTimeMs() {
      return Optional.ofNullable(firstRetryTimeMs);
    }

    public Optional<Long> getLoginReplyTimeoutMs() {
      return Optional.ofNullable(loginReplyTimeoutMs);
    }

    public Optional<Long> getMaxWaitTimeInFullCommMs() {
      return Optional.ofNullable(maxWaitTimeInFullCommMs);
    }

    public Optional<Long> getMaxWaitTimeMs() {
      return Optional.ofNullable(maxWaitTimeMs);
    }

    public Optional<Long> getMinWaitTimeMs() {
      return Optional.ofNullable(minWaitTimeMs);
    }

    public Optional<Long> getNumRetriesUntilExponentialBackoff() {
      return Optional.ofNullable(numRetriesUntilExponentialBackoff);
    }
  }
}
