// Minecraft stand-in: a resource id such as a texture's, written namespace:path.
package net.minecraft.resources;

public record Identifier(String id) {
    public static Identifier parse(String id) {
        return new Identifier(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
