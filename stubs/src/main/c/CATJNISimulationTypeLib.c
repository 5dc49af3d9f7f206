/*
 * Stand-in for the simulation host's native library CATJNISimulationTypeLib, which is not part of
 * this project. It implements the native methods of the *JNIImpl classes and keeps their state in
 * memory, keyed by the handle that AnyObjectJNIImpl keeps in its field internal_use. The host calls
 * these on its main thread only (JNIThreadDispatcher), so the state needs no lock.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct { double time; jobjectArray position; } Sample;
typedef struct { jobject product; Sample *samples; int nb; } Motion;
typedef struct { Motion *motions; int nb; } ReplayData;
typedef struct { jint handle, mode, stored; } Transiant;

/* Replay handle h is replays[h - 1]. */
static ReplayData *replays;
static int nbReplays;
static Transiant *transiants;
static int nbTransiants;

static jint handle(JNIEnv *env, jobject self) {
    jfieldID field = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "internal_use", "I");
    return (*env)->GetIntField(env, self, field);
}

/* Indexes count from 1; one outside 1..count throws ScriptException naming it. */
static int outOfRange(JNIEnv *env, const char *what, jint index, int count) {
    if (index >= 1 && index <= count)
        return 0;
    char message[80];
    snprintf(message, sizeof message, "%s index %d is out of range", what, (int) index);
    (*env)->ThrowNew(env, (*env)->FindClass(env, "com/lanvebex/javabridge/ScriptException"), message);
    return 1;
}

static jobject newObject(JNIEnv *env, const char *className, jint h) {
    jclass cls = (*env)->FindClass(env, className);
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "(I)V"), h);
}

static jobjectArray copy(JNIEnv *env, jobjectArray array) {
    if (array == NULL)
        return NULL;
    jsize n = (*env)->GetArrayLength(env, array);
    jobjectArray result = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/Object"), NULL);
    for (jsize k = 0; k < n; k++) {
        jobject element = (*env)->GetObjectArrayElement(env, array, k);
        (*env)->SetObjectArrayElement(env, result, k, element);
        (*env)->DeleteLocalRef(env, element);
    }
    return result;
}

static ReplayData *replay(JNIEnv *env, jobject self) {
    jint h = handle(env, self);
    return outOfRange(env, "replay handle", h, nbReplays) ? NULL : &replays[h - 1];
}

static Motion *motion(JNIEnv *env, jobject self, jint i) {
    ReplayData *r = replay(env, self);
    return r == NULL || outOfRange(env, "product motion", i, r->nb) ? NULL : &r->motions[i - 1];
}

static Sample *sample(JNIEnv *env, jobject self, jint i, jint j) {
    Motion *m = motion(env, self, i);
    return m == NULL || outOfRange(env, "sample", j, m->nb) ? NULL : &m->samples[j - 1];
}

static Transiant *transiant(JNIEnv *env, jobject self) {
    jint h = handle(env, self);
    for (int k = 0; k < nbTransiants; k++)
        if (transiants[k].handle == h)
            return &transiants[k];
    transiants = realloc(transiants, (nbTransiants + 1) * sizeof *transiants);
    transiants[nbTransiants] = (Transiant) { h, 0, 0 };
    return &transiants[nbTransiants++];
}

JNIEXPORT jobject JNICALL Java_com_lanvebex_SimulationInterfaces_ReplayWorkbenchJNIImpl__1Replays(JNIEnv *env, jobject self) {
    return newObject(env, "com/lanvebex/SimulationInterfaces/ReplaysJNIImpl", handle(env, self));
}

JNIEXPORT jobject JNICALL Java_com_lanvebex_SimulationInterfaces_ReplaysJNIImpl__1Add(JNIEnv *env, jobject self, jstring name) {
    replays = realloc(replays, (nbReplays + 1) * sizeof *replays);
    replays[nbReplays++] = (ReplayData) { NULL, 0 };
    return newObject(env, "com/lanvebex/SimulationInterfaces/ReplayJNIImpl", nbReplays);
}

JNIEXPORT jint JNICALL Java_com_lanvebex_SimulationInterfaces_ReplayJNIImpl__1AddProductMotion(JNIEnv *env, jobject self, jobject product) {
    ReplayData *r = replay(env, self);
    if (r == NULL)
        return 0;
    r->motions = realloc(r->motions, (r->nb + 1) * sizeof *r->motions);
    r->motions[r->nb] = (Motion) { (*env)->NewGlobalRef(env, product), NULL, 0 };
    return ++r->nb;
}

JNIEXPORT void JNICALL Java_com_lanvebex_SimulationInterfaces_ReplayJNIImpl__1AddSample(JNIEnv *env, jobject self, jint i, jdouble time, jobjectArray position) {
    Motion *m = motion(env, self, i);
    if (m == NULL)
        return;
    m->samples = realloc(m->samples, (m->nb + 1) * sizeof *m->samples);
    m->samples[m->nb++] = (Sample) { time, (*env)->NewGlobalRef(env, copy(env, position)) };
}

JNIEXPORT jint JNICALL Java_com_lanvebex_SimulationInterfaces_ReplayJNIImpl__1GetNbProductMotion(JNIEnv *env, jobject self) {
    ReplayData *r = replay(env, self);
    return r == NULL ? 0 : r->nb;
}

JNIEXPORT jobject JNICALL Java_com_lanvebex_SimulationInterfaces_ReplayJNIImpl__1GetProduct(JNIEnv *env, jobject self, jint i) {
    Motion *m = motion(env, self, i);
    return m == NULL ? NULL : (*env)->NewLocalRef(env, m->product);
}

JNIEXPORT jint JNICALL Java_com_lanvebex_SimulationInterfaces_ReplayJNIImpl__1GetNbSample(JNIEnv *env, jobject self, jint i) {
    Motion *m = motion(env, self, i);
    return m == NULL ? 0 : m->nb;
}

JNIEXPORT jdouble JNICALL Java_com_lanvebex_SimulationInterfaces_ReplayJNIImpl__1GetSampleTime(JNIEnv *env, jobject self, jint i, jint j) {
    Sample *s = sample(env, self, i, j);
    return s == NULL ? 0 : s->time;
}

JNIEXPORT void JNICALL Java_com_lanvebex_SimulationInterfaces_ReplayJNIImpl__1GetSamplePosition(JNIEnv *env, jobject self, jint i, jint j, jobject holder) {
    Sample *s = sample(env, self, i, j);
    if (s == NULL)
        return;
    jfieldID value = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, holder), "value", "[Ljava/lang/Object;");
    (*env)->SetObjectField(env, holder, value, copy(env, s->position));
}

JNIEXPORT void JNICALL Java_com_lanvebex_SimulationInterfaces_ReplayJNIImpl__1RemoveSample(JNIEnv *env, jobject self, jint i, jint j) {
    Sample *s = sample(env, self, i, j);
    if (s == NULL)
        return;
    Motion *m = motion(env, self, i);
    (*env)->DeleteGlobalRef(env, s->position);
    memmove(s, s + 1, (m->nb - j) * sizeof *s);
    m->nb--;
}

JNIEXPORT void JNICALL Java_com_lanvebex_SimulationInterfaces_SiTransiantObjectJNIImpl__1set_1TransiantMode(JNIEnv *env, jobject self, jint mode) {
    transiant(env, self)->mode = mode;
}

JNIEXPORT jint JNICALL Java_com_lanvebex_SimulationInterfaces_SiTransiantObjectJNIImpl__1TransiantMode(JNIEnv *env, jobject self) {
    return transiant(env, self)->mode;
}

JNIEXPORT void JNICALL Java_com_lanvebex_SimulationInterfaces_SiTransiantObjectJNIImpl__1apply_1Immediate_1Storage(JNIEnv *env, jobject self) {
    Transiant *t = transiant(env, self);
    t->stored = t->mode;
}

JNIEXPORT void JNICALL Java_com_lanvebex_SimulationInterfaces_SiTransiantObjectJNIImpl__1clean_1Transiant(JNIEnv *env, jobject self) {
    Transiant *t = transiant(env, self);
    t->mode = t->stored;
}
