/*
 * Starts the application by passing the arguments to ThreeRedLightsIlluminate.main.
 */
package com.dalridex.efiling.offline.form15h.ctrl;

import com.dalridex.efiling.offline.common.player.ctrl.ThreeRedLightsIlluminate;

public class TestMain {

    public static void main(String[] args) {
    	ThreeRedLightsIlluminate.main(args);
        
    }
}
