// Stand-in for AutoConfig's ConfigData: not served here.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
