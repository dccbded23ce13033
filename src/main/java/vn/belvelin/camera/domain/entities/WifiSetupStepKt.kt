package vn.belvelin.camera.domain.entities

import ftel.cmr.camera.R

// The given step is not read; a fresh style for step 2 is built.
fun createStep2(step: WifiSetupStep?): WifiSetupStep {
    // Step 2 style: the step-one indicator uses the success drawable, step two the enable drawable
    // and step three the disable drawable.
    return WifiSetupStep(
        2,
        R.color.transparent,
        R.color.ref_palette_secondary50,
        R.drawable.bg_circle_textview_step_success,
        R.color.ref_palette_secondary50,
        R.color.white,
        R.color.ref_palette_secondary50,
        R.drawable.bg_circle_textview_step_enable,
        R.color.ref_palette_secondary80,
        R.color.ref_palette_secondary80,
        R.color.ref_palette_secondary80,
        R.drawable.bg_circle_textview_step_disable
    )
}

// The given step is not read; a fresh style for step 3 is built.
fun createStep3(step: WifiSetupStep?): WifiSetupStep {
    // Step 3 style: steps one and two both use the success drawable and step three the enable
    // drawable.
    return WifiSetupStep(
        3,
        R.color.transparent,
        R.color.ref_palette_secondary50,
        R.drawable.bg_circle_textview_step_success,
        R.color.ref_palette_secondary50,
        R.color.transparent,
        R.color.ref_palette_secondary50,
        R.drawable.bg_circle_textview_step_success,
        R.color.ref_palette_secondary50,
        R.color.white,
        R.color.ref_palette_secondary50,
        R.drawable.bg_circle_textview_step_enable
    )
}
