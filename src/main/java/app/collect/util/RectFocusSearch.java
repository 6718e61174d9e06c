/*
 * Static geometry helpers for choosing where focus should move from a source rectangle in one of
 * the four View focus directions. isOverlappingInDirection checks overlap on the axis across the
 * direction of travel. getGapDistance and getCenterDistance measure along and across that axis.
 * isBetterCandidate combines overlap and gap to compare a new destination against the current
 * best. Every method throws IllegalArgumentException for any direction other than FOCUS_LEFT,
 * FOCUS_UP, FOCUS_RIGHT or FOCUS_DOWN.
 */
package app.collect.util;

import android.graphics.Rect;
import android.view.View;

public abstract class RectFocusSearch {

    public static boolean isBetterCandidate(int direction, Rect source, Rect dest, Rect currensBest) {
        boolean isNewBetter = isOverlappingInDirection(direction, source, dest);
        boolean isCurrentBetter = isOverlappingInDirection(direction, source, currensBest);
        // A new destination can win only if it overlaps the source across the travel axis while
        // the current best does not. If both overlap, neither does, or only the best does, the
        // result is false.
        if (isCurrentBetter || !isNewBetter) {
            return false;
        }

        // true when the current best rect is not entirely beyond the source edge in this direction
        boolean bestNotInDirection =
                switch (direction) {
                    case View.FOCUS_LEFT -> source.left < currensBest.right;
                    case View.FOCUS_UP -> source.top < currensBest.bottom;
                    case View.FOCUS_RIGHT -> source.right > currensBest.left;
                    case View.FOCUS_DOWN -> source.bottom > currensBest.top;
                    default ->
                            throw new IllegalArgumentException(
                                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                };
        // When the non-overlapping best is not wholly past the source edge, the overlapping
        // destination is preferred outright.
        if (bestNotInDirection) {
            return true;
        }

        // For left and right, an overlapping destination always wins at this point; only up and
        // down go on to the distance comparison.
        boolean isOverlappingDirection = (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT);
        if (isOverlappingDirection) {
            return true;
        }

        int rDiff = getGapDistance(direction, source, dest);
        // distance from the source edge to the far edge of the current best rect
        int rTempDiff =
                switch (direction) {
                    case View.FOCUS_LEFT -> source.left - currensBest.left;
                    case View.FOCUS_UP -> source.top - currensBest.top;
                    case View.FOCUS_RIGHT -> currensBest.right - source.right;
                    case View.FOCUS_DOWN -> currensBest.bottom - source.bottom;
                    default ->
                            throw new IllegalArgumentException(
                                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                };
        // The destination's gap must be smaller than the best's far-edge distance, with that
        // distance floored at 1. Example: FOCUS_DOWN with source bottom 100, destination top 110
        // and best spanning 120 to 150 gives rDiff 10 and rTempDiff 50, so the destination wins.
        // Because of the floor, a gap of 0 beats a far-edge distance of 0.
        boolean scoreIsBetter = rDiff < Math.max(1, rTempDiff);

        return scoreIsBetter;
    }

    public static boolean isOverlappingInDirection(
            int direction, Rect focusedRect, Rect otherRect) {
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                // Edges are compared inclusively, so rectangles that only touch count as
                // overlapping. Example: a source top of 100 and an other bottom of 100 overlap.
                return otherRect.bottom >= focusedRect.top && otherRect.top <= focusedRect.bottom;
            case View.FOCUS_UP:
            case View.FOCUS_DOWN:
                return otherRect.right >= focusedRect.left && otherRect.left <= focusedRect.right;
            default:
                throw new IllegalArgumentException(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * True when the candidate lies further along the direction than the current rectangle. Example
     * for FOCUS_RIGHT: current 0..100 and candidate 50..150 pass, because 0 < 50 and 100 < 150. A
     * candidate of 0..150 fails, because its left edge neither moves past 0 nor starts at or after
     * 100.
     */
    public static boolean proposeNodeToTravelDirection(int direction, Rect currentRect, Rect candidateRect) {
        return switch (direction) {
            case View.FOCUS_LEFT -> ((currentRect.right > candidateRect.right || currentRect.left >= candidateRect.right) && (currentRect.left > candidateRect.left));
            case View.FOCUS_UP -> ((currentRect.bottom > candidateRect.bottom || currentRect.top >= candidateRect.bottom) && (currentRect.top > candidateRect.top));
            case View.FOCUS_RIGHT -> ((currentRect.left < candidateRect.left || currentRect.right <= candidateRect.left) && (currentRect.right < candidateRect.right));
            case View.FOCUS_DOWN -> ((currentRect.top < candidateRect.top || currentRect.bottom <= candidateRect.top) && (currentRect.bottom < candidateRect.bottom));
            default -> throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        };
    }

    public static int getGapDistance(
            int direction, Rect sourceRect, Rect destRect) {
        int result = switch (direction) {
            case View.FOCUS_LEFT -> sourceRect.left - destRect.right;
            case View.FOCUS_RIGHT -> destRect.left - sourceRect.right;
            case View.FOCUS_UP -> sourceRect.top - destRect.bottom;
            case View.FOCUS_DOWN -> destRect.top - sourceRect.bottom;
            default ->
                    throw new IllegalArgumentException(
                            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        };
        // Negative values, which occur when the destination overlaps or lies behind the source
        // edge, are clamped to 0. Example: FOCUS_RIGHT with source right 100 and destination left
        // 130 gives 30, while destination left 90 gives 0.
        return Math.max(0, result);
    }

    public static int getCenterDistance(
            int direction, Rect source, Rect dest) {
        // Measures how far apart the two centers are across the travel axis, halving width or
        // height with integer division. Example: FOCUS_LEFT with source top 0, height 10 and
        // destination top 20, height 6 gives |5 - 23| = 18.
        return switch (direction) {
            case View.FOCUS_LEFT, View.FOCUS_RIGHT ->
                    Math.abs((source.top + source.height() / 2) - (dest.top + dest.height() / 2));
            case View.FOCUS_UP, View.FOCUS_DOWN ->
                    Math.abs((source.left + source.width() / 2) - (dest.left + dest.width() / 2));
            default ->
                    throw new IllegalArgumentException(
                            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        };
    }
}
