// Stand-in for AutoConfig's @Config: not served here.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config {
	String name();
}
