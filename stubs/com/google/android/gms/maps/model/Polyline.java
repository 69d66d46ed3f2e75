/*
 * Stand-in for a line of Google Maps (play-services-maps; see GoogleMap): it keeps the
 * PolylineOptions it was drawn with and the joint and caps the app sets.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private int jointType;
    private Cap startCap;
    private Cap endCap;
    private boolean removed;

    public Polyline(PolylineOptions options) {
        this.options = options;
        jointType = options.getJointType();
        startCap = options.getStartCap();
        endCap = options.getEndCap();
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public int getJointType() {
        return jointType;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
    }

    public Cap getStartCap() {
        return startCap;
    }

    public void setStartCap(Cap cap) {
        startCap = cap;
    }

    public Cap getEndCap() {
        return endCap;
    }

    public void setEndCap(Cap cap) {
        endCap = cap;
    }

    /** Takes the line off its map (GoogleMap drops it from its lines). */
    public void remove() {
        removed = true;
    }

    /**
     * Not on the real Polyline; GoogleMap reads it to drop removed lines.
     */
    public boolean isRemoved() {
        return removed;
    }
}
