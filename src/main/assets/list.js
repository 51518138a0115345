// Shared by the report pages: rows of the data the app hands to refresh(), shown as a plain list.
function go(r) { location.href = "bltb://action/" + r; }
function rows(d) {
    if (typeof d == "string") d = JSON.parse(d);
    if (d == null) return [];
    if (Array.isArray(d)) return d;
    for (var k in d) if (Array.isArray(d[k])) return d[k];
    return Object.keys(d).map(function (k) { var o = {}; o[k] = d[k]; return o; });
}
function pick(o, re) { for (var k in o) if (re.test(k)) return o[k]; return ""; }
function text(o) {
    if (typeof o != "object" || o == null) return String(o);
    return Object.keys(o).map(function (k) { return k + ": " + (typeof o[k] == "object" ? JSON.stringify(o[k]) : o[k]); }).join(", ");
}
function show(list, tap) {
    var ul = document.getElementById("list");
    ul.innerHTML = "";
    list.forEach(function (o) {
        var li = document.createElement("li");
        li.textContent = text(o);
        if (tap) li.onclick = function () { tap(o); };
        ul.appendChild(li);
    });
}
window.onload = function () { go("ready"); };
