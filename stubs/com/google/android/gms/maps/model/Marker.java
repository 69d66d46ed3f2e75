/*
 * Stand-in for a marker of Google Maps (play-services-maps; see GoogleMap): it keeps what the
 * MarkerOptions gave it and what the app and the marker clustering (maps-utils) set on it.
 */
package com.google.android.gms.maps.model;

public class Marker {
    private LatLng position;
    private String title;
    private String snippet;
    private boolean visible;
    private Object tag;
    private boolean infoWindowShown;
    private boolean removed;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        visible = options.isVisible();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    /** Nothing is drawn, so the icon and the drawing order are not kept. */
    public void setIcon(BitmapDescriptor icon) {
    }

    public void setZIndex(float zIndex) {
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Takes the marker off its map (GoogleMap drops it from its markers). */
    public void remove() {
        removed = true;
        infoWindowShown = false;
    }

    /**
     * Not on the real Marker; GoogleMap reads it to drop removed markers.
     */
    public boolean isRemoved() {
        return removed;
    }
}
