package com.elrefen.commons.base;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;

/**
 * Holds either a left value (by convention the error) or a right value (the result).
 */
public final class Either<L, R> {

  private final L left;
  private final R right;
  private final boolean isRight;

  private Either(L left, R right, boolean isRight) {
    this.left = left;
    this.right = right;
    this.isRight = isRight;
  }

  public static <L, R> Either<L, R> left(L value) {
    return new Either<>(value, null, false);
  }

  public static <L, R> Either<L, R> right(R value) {
    return new Either<>(null, value, true);
  }

  public boolean isLeft() {
    return !isRight;
  }

  public boolean isRight() {
    return isRight;
  }

  /** The left value, or null when this holds a right value. */
  public L getLeft() {
    return left;
  }

  /** The right value, or null when this holds a left value. */
  public R getRight() {
    return right;
  }

  public <T> T fold(Function<? super L, ? extends T> leftMapper,
      Function<? super R, ? extends T> rightMapper) {
    return isRight ? rightMapper.apply(right) : leftMapper.apply(left);
  }

  /** Maps the right value; a left value is kept. */
  public <T> Either<L, T> then(Function<? super R, ? extends T> mapper) {
    return isRight ? Either.<L, T>right(mapper.apply(right)) : Either.<L, T>left(left);
  }

  /** Maps the left value; a right value is kept. */
  public <T> Either<T, R> mapLeft(Function<? super L, ? extends T> mapper) {
    return isRight ? Either.<T, R>right(right) : Either.<T, R>left(mapper.apply(left));
  }

  public Either<L, R> doOnLeft(Consumer<? super L> action) {
    return ifLeft(action);
  }

  public Either<L, R> ifLeft(Consumer<? super L> action) {
    if (!isRight) {
      action.accept(left);
    }
    return this;
  }

  public Either<L, R> ifRight(Consumer<? super R> action) {
    if (isRight) {
      action.accept(right);
    }
    return this;
  }

  public Either<R, L> swap() {
    return isRight ? Either.<R, L>left(right) : Either.<R, L>right(left);
  }

  /** The right value; a left one throws NoSuchElementException. */
  public R get() {
    if (!isRight) {
      throw new java.util.NoSuchElementException("Either holds a left value: " + left);
    }
    return right;
  }
}
