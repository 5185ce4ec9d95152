// Stand-in of the game.
package net.minecraft.network;

public interface IPacket<T extends INetHandler> {}
