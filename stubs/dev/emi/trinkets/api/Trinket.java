// Stand-in for Trinkets' Trinket: not served here.
package dev.emi.trinkets.api;

public interface Trinket {
}
