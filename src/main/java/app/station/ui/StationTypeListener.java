/*
 * Receives the type id of a station type switched on or off.
 */
package app.station.ui;

public interface StationTypeListener {
    void onTypeDisabled(int typeId);

    void onTypeEnabled(int typeId);
}
