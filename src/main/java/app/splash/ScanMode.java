/*
 * Two scan modes, cards and QR; the enum itself carries no behavior.
 */
package app.splash;

public enum ScanMode {
    CARDS,
    QR
}
