package com.elrefen.common.imageloader.transformations;

import com.elrefen.common.imageloader.interfaces.Transformation;

import java.util.Comparator;

/**
 * Orders an avatar's transformations: the shape (circle, then rounded corners) before the badges
 * drawn over it. Transformations with the same key compare equal, so a sorted set keeps one.
 */
public class AvatarTransformationComparator implements Comparator<Transformation> {

    @Override
    public int compare(Transformation first, Transformation second) {
        int byRank = Integer.compare(rank(first), rank(second));
        return byRank != 0 ? byRank : first.key().compareTo(second.key());
    }

    private static int rank(Transformation transformation) {
        if (transformation instanceof CircleTransformation) {
            return 0;
        }
        if (transformation instanceof RoundedCornersTransformation) {
            return 1;
        }
        return 2;
    }
}
