/*
 * Scenario code strings declared as interface constants, which are implicitly public, static and
 * final.
 */
package me.andpay.ac.consts.loan;

public interface ScenarioCodes {
    String ANDPAY_DEFAULT = "andpay_default";
    String ANDPAY_GALAXY = "andpay_galaxy";
    String ANDPAY_GREENLAND = "andpay_greenland";
    String GALAXY_DEFAULT = "galaxy_default";
}
