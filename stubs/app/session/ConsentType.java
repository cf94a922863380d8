// Stand-in for Firebase measurement internal consent type enum (ad storage, analytics storage).
package app.session;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
