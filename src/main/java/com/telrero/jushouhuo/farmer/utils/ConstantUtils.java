package com.telrero.jushouhuo.farmer.utils;

import com.telrero.jushouhuo.farmer.home.bean.PeasantFirstModel;

/**
 * Data shared between screens while the app runs.
 */
public class ConstantUtils {

    /**
     * The last home data with land, set by the home and mine tabs and read by the edit-land screen.
     */
    public static PeasantFirstModel peasantFirstModel;
}
