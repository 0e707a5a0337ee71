// Stand-in for Fabric Loader: the real loader can't be had here; it runs as a java agent.
package net.fabricmc.loader.standin;

import com.chocohead.mm.api.ClassTinkerers;
import com.google.gson.*;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.MixinService;

public final class Loader {
	private static final List<Throwable> FAILURES = new CopyOnWriteArrayList<>();
	private static final List<Config> CONFIGS = new ArrayList<>();
	private static List<JsonObject> mods;
	private static final List<String> SKIPPED = List.of("java/", "javax/", "jdk/", "sun/", "org/spongepowered/", "org/objectweb/",
			"com/google/", "org/junit/", "org/opentest4j/", "org/apache/maven/", "net/fabricmc/loader/standin/", "com/chocohead/");

	public static void premain(String args, Instrumentation inst) {
		attempt(() -> entrypoints("mm:early_risers", Runnable.class).forEach(Loader::attempt));
		try {
			MixinBootstrap.init();
			for (JsonObject mod : mods()) {
				if (mod.has("mixins")) {
					// Each entry is read as a string; Fabric also accepts objects that name a
					// config and an environment.
					mod.getAsJsonArray("mixins").forEach(name -> attempt(() -> Mixins.addConfiguration(name.getAsString())));
				}
			}
			CONFIGS.addAll(Mixins.getConfigs());
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, Phase.INIT);
			gotoPhase.invoke(null, Phase.DEFAULT);
			IMixinTransformer transformer = ((StandinService) MixinService.getService()).createTransformer();

			inst.addTransformer(new ClassFileTransformer() {
				@Override
				public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
					if (name == null || SKIPPED.stream().anyMatch(name::startsWith)) {
						return null;
					}
					try {
						byte[] tinkered = ClassTinkerers.transform(name, bytes);
						String dotted = name.replace('/', '.');
						byte[] out = transformer.transformClassBytes(dotted, dotted, tinkered != null ? tinkered : bytes);
						return out == bytes ? null : out;
					} catch (Throwable t) {
						Throwable cause = t;

						while (cause.getCause() != null) {
							cause = cause.getCause();
						}
						fail(new IllegalStateException("Transforming " + name + ": " + cause, t));
						return null;
					}
				}
			});
			// Selects and prepares the configs now, so that a broken one fails here.
			transformer.couldTransformClass(MixinEnvironment.getCurrentEnvironment(), Loader.class.getName());
		} catch (Throwable t) {
			fail(t);
		}
	}

	private static void attempt(Runnable action) {
		try {
			action.run();
		} catch (Throwable t) {
			fail(t);
		}
	}

	private static void fail(Throwable t) {
		t.printStackTrace();
		FAILURES.add(t);
	}

	public static synchronized List<JsonObject> mods() {
		if (mods != null) {
			return mods;
		}
		mods = new ArrayList<>();
		try {
			// Every fabric.mod.json on the system class path counts as a mod, with no dependency
			// checks or nested jars as in Fabric Loader.
			for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					mods.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return mods;
	}

	public static <T> List<T> entrypoints(String key, Class<T> type) {
		List<T> instances = new ArrayList<>();
		mods().forEach(mod -> instances.addAll(entrypoints(mod, key, type)));
		return instances;
	}

	public static <T> List<T> entrypoints(JsonObject mod, String key, Class<T> type) {
		List<T> instances = new ArrayList<>();
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");

		if (entrypoints != null && entrypoints.has(key)) {
			for (JsonElement name : entrypoints.getAsJsonArray(key)) {
				try {
					// Only class names with a public no-argument constructor work here; Fabric
					// also accepts static fields or methods and language adapters.
					instances.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Entrypoint " + key + " " + name, e);
				}
			}
		}
		return instances;
	}

	public static Path configDir() {
		try {
			return Files.createDirectories(Path.of(System.getProperty("fabric.gameDir", ".")).resolve("config"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void verify() {
		try {
			for (Config config : CONFIGS) {
				for (String target : config.getConfig().getTargets()) {
					Class.forName(target.replace('/', '.'), false, ClassLoader.getSystemClassLoader());
				}
			}
		} catch (Throwable t) {
			fail(t);
		}
		if (!FAILURES.isEmpty()) {
			IllegalStateException e = new IllegalStateException(FAILURES.size() + " loader failure(s): " + FAILURES);
			FAILURES.forEach(e::addSuppressed);
			throw e;
		}
	}
}
