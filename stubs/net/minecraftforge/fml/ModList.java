// Stand-in of Forge.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

// A mod file is the folder that holds a META-INF/mods.toml on the class path; its scan data holds the
// annotations of its compiled classes, read with ASM as FML reads them. The stand-in's own classes, built into
// the same folder, are not the mod's.
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new HashMap<>();
	public static ModList get() { return INSTANCE; }
	/**
	 * Scans on the first request rather than at load; a missing mod gives null and is searched
	 * again on every call.
	 */
	public ModFileInfo getModFileById(String modId) { return files.computeIfAbsent(modId, ModList::find); }
	private static ModFileInfo find(String modId) {
		try {
			for (URL toml : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml")))
				try (Scanner text = new Scanner(toml.openStream(), "UTF-8")) {
					if (text.findWithinHorizon("modId\\s*=\\s*\"" + Pattern.quote(modId) + "\"", 0) != null)
						return new ModFileInfo(new ModFile(scan(Paths.get(toml.toURI()).getParent().getParent())));
				}
			return null;
		} catch (Exception e) { throw new IllegalStateException(e); }
	}
	private static ModFileScanData scan(Path root) throws Exception {
		ModFileScanData data = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")
					&& !root.relativize(f).toString().startsWith("net" + File.separator + "minecraft"))::iterator)
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type classType;
					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) { classType = Type.getObjectType(name); }
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType));
						return null;
					}
				}, ClassReader.SKIP_CODE);
		}
		return data;
	}
}
