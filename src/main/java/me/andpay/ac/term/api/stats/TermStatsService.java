package me.andpay.ac.term.api.stats;

import java.util.List;

import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * Statistics that the terminal app reports about the device it runs on.
 */
@LnkService(serviceGroup = "ac-term.info-srv")
public interface TermStatsService {

    /**
     * The names of the apps installed on the device, other than the system's.
     */
    void uploadAppNames(List<String> appNames);
}
