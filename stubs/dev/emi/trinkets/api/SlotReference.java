// Stand-in for Trinkets' SlotReference: not served here.
package dev.emi.trinkets.api;

public record SlotReference(String slot, int index) {}
