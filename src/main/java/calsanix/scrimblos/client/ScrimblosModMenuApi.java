/*
 * Gives the mod menu a factory that builds the AutoConfig screen for ScrimblosConfig, passing
 * along the parent screen it is given.
 */
package calsanix.scrimblos.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import calsanix.scrimblos.ScrimblosConfig;

import me.shedaniel.autoconfig.AutoConfig;

public class ScrimblosModMenuApi implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(ScrimblosConfig.class, parent).get();
    }
}
