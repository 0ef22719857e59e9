// Stand-in for Google's AdMob mediation adapter: only names the network of an extras bundle.
package com.google.ads.mediation.admob;

/**
 * Empty here; no mediation code.
 */
public class AdMobAdapter {}
