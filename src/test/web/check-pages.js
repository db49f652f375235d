// Runs the bundled pages in headless Chromium with stand-in Android bridges: the functions native code evaluates,
// the bridge calls and payloads it reads. Run: node --experimental-websocket src/test/web/check-pages.js
const http = require('http'), fs = require('fs'), path = require('path'), os = require('os'), { spawn } = require('child_process');
const MAIN = path.resolve(__dirname, '../../main'), ASSETS = path.join(MAIN, 'assets'), J = JSON.stringify;
const read = (f) => fs.readFileSync(path.join(MAIN, f), 'utf8'), data = (f) => JSON.parse(read('assets/data/' + f));
const methods = (f) => [...read('java/unnamed/' + f).matchAll(/@JavascriptInterface\s+public\s+\w+\s+(\w+)\(/g)].map((m) => m[1]);
const paths = data('visualization-paths.json');
let failures = 0;
const ok = (cond, what) => { if (!cond) { failures++; console.log('FAIL ' + what); } };

// Bridge stand-ins record each call; their method names come from the Java bridge classes.
const bridge = (names, ret) => `window.__calls = []; const ret = ${ret || '{}'};
for (const [name, list] of Object.entries(${J(names)})) { const b = window[name] = {};
  for (const m of list) b[m] = (...a) => { __calls.push({ m, a }); return typeof ret[m] === 'function' ? ret[m](...a) : ret[m]; }; }`;

async function page(port, url, script, body) {
  const t = await (await fetch(`http://127.0.0.1:${port}/json/new?about:blank`, { method: 'PUT' })).json();
  const ws = new WebSocket(t.webSocketDebuggerUrl), wait = {};
  let id = 0;
  ws.onmessage = (m) => { const d = JSON.parse(m.data); if (d.id) wait[d.id](d); };
  await new Promise((res) => (ws.onopen = res));
  const send = (method, params) => new Promise((res) => { wait[++id] = res; ws.send(J({ id, method, params })); });
  const ev = async (expression) => {
    const r = await send('Runtime.evaluate', { expression, awaitPromise: true, returnByValue: true }), x = r.error || r.result.exceptionDetails;
    if (x) throw new Error(expression + ' -> ' + J(x));
    return r.result.result.value;
  };
  const until = async (expr, what) => {
    for (let i = 0; i < 100; i++) { if (await ev(expr).catch(() => 0)) return; await new Promise((r) => setTimeout(r, 50)); }
    ok(false, what);
  };
  const calls = async (m) => (await ev('__calls')).filter((c) => c.m === m).map((c) => c.a);
  const last = async (m) => (await calls(m)).pop() || [];
  const json = async (m, i = 0) => JSON.parse((await last(m))[i]);
  const open = (hash, title) => ev(`location.hash = ${J(hash)}`).then(() => until(`title.textContent === ${J(title)}`, hash));
  for (const [m, a] of [['Page.enable'], ['Page.addScriptToEvaluateOnNewDocument', { source: script }], ['Page.navigate', { url }]]) await send(m, a);
  await body({ ev, until, calls, last, json, open });
  ws.close();
}

async function viewer({ ev, until, last, json, open }) {
  const viz = data('visualizations-metadata.json');
  await until('__calls.some(c => c.m === "onRouteReady")', 'onRouteReady');
  const flows = await json('onFlowsReady'), fields = await json('onParamsReady');
  ok(flows[1] && flows.every((f) => f.name && f.selected !== undefined) && fields.every((f) => f.name && f.type && f.label), 'flows, params');
  await ev(`setGameState(120, '["merge-sort"]', '[]', 40, 1, 0, '[]'); setVisualizationSpeed(2500); setNarrationEnabled(false)`);
  for (const id of Object.keys(paths)) {
    ok(viz[id] && paths[id] === 'index.html#' + id, 'path of ' + id);
    await open(id, viz[id].name);
    await ev('stepVisualization(); stepVisualization(); stepBackVisualization(); playVisualization()');
    await until('__calls.filter(c => c.m === "onControlState").map(c => JSON.parse(c.a[0])).some(s => s.total > 0 && s.step === s.total && s.pauseDisabled)', id + ' ends');
    const s = await json('onControlState'), g = await ev('completeCurrentGameTopic()').then(() => json('onGameUpdate'));
    ok(s.narration && s.chips.map && s.isVisualizerOpen && g.xp > 0 && g.level > 0 && g.completed.includes(id), id + ' state, onGameUpdate');
  }
  await ev(`pauseVisualization(); resetVisualization(); clickPlaybackButton('step'); selectFlow(2); applyExtraParams({'size':'5'})`);
  ok((await ev('document.querySelectorAll(".bar").length')) === 5, 'applyExtraParams');
  ok(/steps/.test(await ev('runOperation("run", [9, 4, 7], {target: 4})')), 'runOperation');
  await ev(`setNarrationSettings({}); setNarrationTextEnabled(true); setPrimaryLanguage('java'); setShowCodeEnabled(true); setEditorTheme('dracula');
    setEditorFontSize(15); setEditorLineWrap(true); setVisualizerZoom(80); injectAppHideStyles(); setProjectCodeVisualizationSpeed(1800);
    narrationDone(); stopPlayback(); stopRecording(); showProblemInfo()`);
  ok(/class Solution/.test(await ev('codeText.textContent')), 'code panel');
  const info = await json('onInfoReady');
  ok(info.title && info.examples[0].input && info.approach.length && info.timeComplexity && info.spaceComplexity, 'onInfoReady payload');

  for (const sim of data('simulations-metadata.json')) {
    await open(sim.id, sim.name);
    for (const c of sim.commands) ok(!/Unknown/.test(await ev(`runSimulationCommand(${J(c.name)}, {value: '7'})`)), sim.id + ' ' + c.name);
    await ev('runSimulationCommand("reset-simulation", {}); playSimulation()');
    await until('document.querySelector(".box")', sim.id + ' scenario');
    await ev('pauseSimulation(); clearHighlights(); stopSimulation()');
  }

  // Audio learning: each topic is a button read through onControlState's narration; the last one stops.
  const topics = data('audio-topics.json').flatMap((g) => g.topics), say = (t) => t.title + '. ' + t.description;
  await open('audio-learning', 'Audio Learning');
  await until(`document.querySelectorAll('#audio button').length === ${topics.length + 1}`, 'audio topics');
  await ev(`document.querySelectorAll('#audio button')[1].click()`);
  ok((await json('onControlState')).narration === say(topics[1]), 'audio topic read');
  await ev(`document.querySelector('#audio button:last-child').click()`);
  ok((await json('onControlState')).stopNarration === true, 'audio stop');
  await open('audiotopic-' + topics[2].id, topics[2].title);
  ok((await json('onControlState')).narration === say(topics[2]), 'audio topic route read');

  await open('project-sandbox?id=7', 'Demo');
  ok((await last('getProjectData'))[0] === 7 && (await last('onProjectCategoryLoaded'))[0] === 'language', 'sandbox project');
  const loop = J('for (let i = 0; i < 3; i++) {\n    console.log(i);\n}');
  await ev(`aceEditor.setValue(${loop}, 1); aceEditor.selectAll(); aceEditor.undo(); aceEditor.redo(); aceEditor.execCommand('find'); aceEditor.resize(true);
    aceEditor.insert('(' + aceEditor.getSelectedText() + ')'); aceEditor.navigateLeft(1); aceEditor.focus();
    aceEditor.setValue(${loop}, 1); toggleSandboxVisualizer(); runSandboxCode()`);
  ok((await json('onSandboxSummaryReady')).lines === 3 && (await last('onSandboxStepRendered'))[0] === '0\n1\n2', 'sandbox run');
  ok((await json('onControlState')).isVisualizerOpen === true, 'sandbox visualizer');
  await ev(`clickPlaybackButton('step'); onSandboxStepRendered('0\\n1', '0'); renderSummary('{"lines":3,"timeMs":1}'); renderSummary('infoClosed');
    toggleSandboxComplexityAnalyzer(); requestNativeGuide(); requestNativeSamples(); injectSampleCode(1); setEditorCode('console.log(2)')`);
  ok(/^Time: O\(n\)/.test((await last('showComplexityResult'))[0]) && (await last('showNativeGuide')).length === 3, 'complexity, guide');
  ok((await json('showNativeSamples', 2)).every((s) => s.name && s.desc), 'showNativeSamples [{name, desc}]');
  ok(/3 line/.test(await ev('summary.textContent')), 'renderSummary');
  await until('__calls.some(c => c.m === "saveProjectCode" && c.a[1] === "console.log(2)")', 'saveProjectCode');
}

async function game({ ev, until, calls, last }) {
  await until('__calls.some(c => c.m === "setTimer")', 'game starts');
  await ev('DSAlgoGamesCommand("pause"); pauseGame(); resumeGame(); DSAlgoGamesCommand("resume"); showHint()');
  for (let i = 0; i < 10 && !(await calls('gameOver')).length; i++) await ev('document.querySelector("#game button:not(:disabled)").click()');
  ok(Number.isInteger((await last('gameOver'))[0]) && (await calls('setScore')).length > 1, 'HUD and game over');
}

async function editor({ ev, until, calls, json }) {
  await until('window.aceEditor', 'editor');
  await ev(`setEditorLanguage('javascript'); applyEditorSettings('dracula', 14, false); applySolutionEditorSettings('github', 12, true);
    setSolutionVisible(true); setSolutionCode('x', 'java'); setSolutionVisible(false)`);
  // Each challenge is solved by its visualization's reference solution.
  for (const c of data('code-challenges.json')) {
    const sol = JSON.parse(await ev(`fetchVisualizationSolution(${J(c.visualizationId)}, ${J(paths[c.visualizationId])}).then(JSON.stringify)`));
    ok(['java', 'python', 'cpp', 'javascript'].every((l) => sol[l]), c.id + ' solution');
    await ev(`setCode(${J(c.snippets.javascript)}); setCode(${J(sol.javascript)}); runTests(${J(J(c.testCases))}, 'javascript', null, ${J(c.returnType)}, ${J(c.methodName)})`);
    const res = await json('onTestResults');
    ok(res.length === c.testCases.length && res.every((r) => r.passed && 'output' in r && 'timeMs' in r), c.id + ' tests pass');
    ok((await ev('aceEditor.getValue()')) === sol.javascript, 'getValue');
  }
  await ev(`runTests('[]', 'java', null, 'int', 'search')`);
  ok((await calls('runJavaNative')).length === 1 && (await calls('onTestResults')).length === 3, 'java tests via runJavaNative');
}

async function resume({ ev, until }) {
  await until('window.updateResume', 'resume');
  await ev(`updateResume(JSON.stringify({personal: {name: 'Ada Lovelace'}, summary: 'Engineer', sectionOrder: ['summary']}), 'modern-sans')`);
  ok(/Ada Lovelace/.test(await ev('page.textContent')), 'updateResume');
}

(async () => {
  const server = http.createServer((q, r) => fs.readFile(ASSETS + new URL(q.url, 'http://h').pathname.slice(7),
    (e, d) => r.writeHead(e ? 404 : 200, { 'Content-Type': /html$/.test(q.url) ? 'text/html' : 'application/json' }).end(d)));
  await new Promise((res) => server.listen(0, '127.0.0.1', res));
  const base = `http://127.0.0.1:${server.address().port}/assets/`, profile = fs.mkdtempSync(path.join(os.tmpdir(), 'chromium-'));
  const chrome = spawn('chromium', ['--headless', '--no-sandbox', '--disable-gpu', '--no-first-run', '--disable-background-networking', '--disable-component-update',
    '--disable-sync', '--allow-file-access-from-files', '--remote-debugging-port=0', '--user-data-dir=' + profile, 'about:blank'], { detached: true });
  const port = await new Promise((res) => chrome.stderr.on('data', (d) => { const m = /ws:\/\/[^:]+:(\d+)/.exec(d); if (m) res(m[1]); }));
  try {
    await page(port, base + 'index.html#bubble-sort', bridge({ DSAlgoBridge: methods('WebAppBridge.java') }, `{ getPrimaryLanguage: 'python', getDefaultZoomPercent: 60,
      getProjectData: (id) => JSON.stringify({ '': id, name: 'Demo', category: 'language', subLanguage: 'javascript', code: 'console.log(1)' }) }`), viewer);
    for (const g of data('games.json').filter((x) => x.status === 'live')) {
      await page(port, 'file://' + ASSETS + '/index.html#' + g.path + '/easy', bridge({ DSAlgoBridge: methods('GameBridge.java') }), game);
    }
    await page(port, base + 'pages/editor.html', bridge({ SolverBridge: methods('JavaCompilerBridge.java'), DSAlgoBridge: methods('JavaCompilerBridge.java') }, `{ runJavaNative: () => '[{"passed":false}]' }`), editor);
    await page(port, base + 'pages/resume-preview.html', '', resume);
  } catch (e) {
    ok(false, e.message);
  } finally {
    await new Promise((res) => { chrome.on('exit', res); process.kill(-chrome.pid); });
    server.close();
    fs.rmSync(profile, { recursive: true, force: true, maxRetries: 9 });
  }
  console.log(failures ? failures + ' check(s) failed' : 'all page checks passed');
  process.exit(failures ? 1 : 0);
})();
