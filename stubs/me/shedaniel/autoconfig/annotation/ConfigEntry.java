// Stand-in for AutoConfig's @ConfigEntry annotations: not served here.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.*;

public interface ConfigEntry {
	interface Gui {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.FIELD)
		@interface CollapsibleObject {
		}
	}
}
